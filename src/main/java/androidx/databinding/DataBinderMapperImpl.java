package androidx.databinding;

/**
 * The app's merged binding mapper, which the data-binding compiler would generate: DataBindingUtil
 * loads it by this name and asks each module mapper for its layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
