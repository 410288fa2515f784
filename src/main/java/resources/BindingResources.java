package resources;

/** The data-binding variable ids under the name the base dialog uses: the same constants as BR. */
public class BindingResources extends mine.BR {
}
