/*
 * Mutable holder pairing an optional text label with an integer type code, exposed through plain
 * getters and setters.
 */
package app.common2;

import org.jetbrains.annotations.Nullable;

public final class ItemData {
    @Nullable
    public String label;
    public int type;

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    public final int getType() {
        return this.type;
    }

    public final void setLabel(@Nullable String label) {
        this.label = label;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
