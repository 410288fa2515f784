/*
 * Holds two string keys, one for a master monitor and one for a video monitor, plus one shared
 * instance of the holder.
 */
package mine;

public final class MonitorKeys {

    @org.jetbrains.annotations.NotNull
    public static final String MASTER_MONITOR_KEY = "master_monitor_key";

    @org.jetbrains.annotations.NotNull
    public static final String VIDEO_MONITOR_KEY = "video_monitor_key";
    @org.jetbrains.annotations.NotNull
    public static final MonitorKeys INSTANCE = new MonitorKeys();
}
