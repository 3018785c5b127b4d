package androidx.databinding;

/**
 * The merged mapper that the Android build generates and DataBindingUtil creates: it holds the
 * app's mapper, which brings in its dependencies through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.draralor.android.DataBinderMapperImpl());
    }
}
