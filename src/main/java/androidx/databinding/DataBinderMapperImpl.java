package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil uses: merges the mapper of every module of the app (each
 * module's own dependencies are added through collectDependencies), as the generator writes it for modules
 * built into the app (MergedDataBinderMapper's addMapper(String) takes a feature module's package instead).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.heytap.store.DataBinderMapperImpl());
    addMapper(new com.galvafen.app.core.DataBinderMapperImpl());
    addMapper(new com.heytap.mall.DataBinderMapperImpl());
    addMapper(new com.heytap.store.base.DataBinderMapperImpl());
    addMapper(new com.heytap.store.base.widget.DataBinderMapperImpl());
    addMapper(new com.heytap.store.home.DataBinderMapperImpl());
    addMapper(new com.heytap.store.impl.DataBinderMapperImpl());
    addMapper(new com.heytap.store.message.impl.DataBinderMapperImpl());
    addMapper(new com.heytap.store.message.service.DataBinderMapperImpl());
    addMapper(new com.heytap.store.order.DataBinderMapperImpl());
    addMapper(new com.heytap.store.product.DataBinderMapperImpl());
    addMapper(new com.heytap.store.service.DataBinderMapperImpl());
    addMapper(new com.heytap.store.support.impl.DataBinderMapperImpl());
    addMapper(new com.heytap.user.DataBinderMapperImpl());
    addMapper(new com.heytap.usercenter.DataBinderMapperImpl());
    addMapper(new com.heytap.usercenter.service.DataBinderMapperImpl());
  }

  /** Adds a module's mapper by class name to a module's dependencies; a module absent from the app is skipped. */
  public static void addByName(java.util.List<DataBinderMapper> mappers, String mapperClassName) {
    try {
      mappers.add((DataBinderMapper) Class.forName(mapperClassName).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError absent) {
      // the module is not part of this app
    }
  }
}
