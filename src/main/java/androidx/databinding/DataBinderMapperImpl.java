package androidx.databinding;

/**
 * The app's merged binding mapper, which the data-binding compiler would generate: DataBindingUtil
 * loads it by this name and asks each module mapper for its layouts. Each mapper added brings in
 * the mappers of its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilanor.android.DataBinderMapperImpl());
        addMapper(new com.prilanor.android.goods.DataBinderMapperImpl());
        addMapper(new com.prilanor.android.module_message.DataBinderMapperImpl());
    }
}
