package androidx.databinding;

/**
 * What the data-binding compiler writes into each app: the mapper that DataBindingUtil loads by
 * this name. It hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorvavo.doortodoor.DataBinderMapperImpl());
    }
}
