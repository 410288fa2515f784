/*
 * Contract that returns components for a Context and registers against a Context.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface ComponentProvider {
    List<Component> getComponents(Context context);

    void register(Context context);
}
