package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil uses: merges the mapper of every module of the app (each
 * module's own dependencies are added through collectDependencies), by class name as for feature modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.heytap.store.DataBinderMapperImpl");
    addMapper("com.galvafen.app.core.DataBinderMapperImpl");
    addMapper("com.heytap.mall.DataBinderMapperImpl");
    addMapper("com.heytap.store.base.DataBinderMapperImpl");
    addMapper("com.heytap.store.base.widget.DataBinderMapperImpl");
    addMapper("com.heytap.store.home.DataBinderMapperImpl");
    addMapper("com.heytap.store.impl.DataBinderMapperImpl");
    addMapper("com.heytap.store.message.impl.DataBinderMapperImpl");
    addMapper("com.heytap.store.message.service.DataBinderMapperImpl");
    addMapper("com.heytap.store.order.DataBinderMapperImpl");
    addMapper("com.heytap.store.product.DataBinderMapperImpl");
    addMapper("com.heytap.store.service.DataBinderMapperImpl");
    addMapper("com.heytap.store.support.impl.DataBinderMapperImpl");
    addMapper("com.heytap.user.DataBinderMapperImpl");
    addMapper("com.heytap.usercenter.DataBinderMapperImpl");
    addMapper("com.heytap.usercenter.service.DataBinderMapperImpl");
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
