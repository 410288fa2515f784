package generated;

/** The data-binding variable ids under the name the goods bindings use: the same constants as BR. */
public class BindingIds extends mine.BR {
}
