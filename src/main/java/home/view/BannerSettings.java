/*
 * Setter contract for scrolling text: mirrored drawing, scroll speed, title delay, scaled text
 * size and text color.
 */
package home.view;

public interface BannerSettings {

    /**
     * 绘制的文字取反
     */
    void setMirror(boolean mirror);

    /**
     * 文字滚动速度
     */
    void setScrollSpeed(float speed);

    /**
     * 文字标题延迟时间
     */
    void setDelayDuration(long duration);

    void setScaleTextSize(int size);

    /**
     * 文字颜色
     */
    void setScrollTextColor(int color);
}
