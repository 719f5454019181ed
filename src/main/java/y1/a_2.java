package y1;

/** A log filter or interceptor of a log framework that BaseApplication builds and never uses. */
public final class a_2 {
    public static a_2 a;
}
