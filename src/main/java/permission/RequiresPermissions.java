package permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that needs the runtime permissions in {@link #value()}; the permission aspect asks
 * for them (telling the user {@link #permissionScopeDesc()}) before the method runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequiresPermissions {
    String[] value();

    String permissionScopeDesc() default "";
}
