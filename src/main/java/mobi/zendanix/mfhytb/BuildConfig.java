package mobi.zendanix.mfhytb;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
