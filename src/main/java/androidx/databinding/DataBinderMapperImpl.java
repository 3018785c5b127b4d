package androidx.databinding;

/**
 * The merged mapper that the Android build generates and DataBindingUtil creates: it holds the
 * app's mapper, which brings in its dependencies through collectDependencies(). The app's mapper
 * is named, not constructed, so this class compiles before every binding class it lists exists;
 * MergedDataBinderMapper loads it on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.draralor.android.DataBinderMapperImpl");
    }
}
