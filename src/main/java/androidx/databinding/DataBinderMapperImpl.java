package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads. The data binding compiler writes it for an app; it adds
 * the app's mapper, whose collectDependencies brings in the base library's and the base adapters'
 * mappers (MergedDataBinderMapper adds each mapper class once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalronor.zuqi.LayoutDataBinderMapper());
  }
}
