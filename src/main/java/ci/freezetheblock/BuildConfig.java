package ci.freezetheblock;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
