package state;

/**
 * Whether an activity of the app is in the foreground; kept by BaseApplication's lifecycle callbacks.
 */
public final class AppState {
    public static boolean isForeground;
}
