package c;

/** A log filter or interceptor of a log framework that BaseApplication builds and never uses. */
public final class a_2 {
}
