/*
 * Holds the client key that every Douyin SDK configuration in this module is built from; the
 * companion object adds no members.
 */
package app.douyin;

public final class DouYinConstants {
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String clientKey = "YOUR_DOUYIN_CLIENT_KEY";
    @org.jetbrains.annotations.NotNull()
    public static final Companion Companion = new Companion();
    
    public DouYinConstants() {
        super();
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}
