package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil uses: merges the mapper of every module of the app (each
 * module's own dependencies are added through collectDependencies). Modules are named by package and
 * loaded on first use, so a module whose mapper is not in the build yet does not keep the others out.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.heytap.store");
    addMapper("com.galvafen.app.core");
    addMapper("com.heytap.store.base");
    addMapper("com.heytap.store.base.widget");
    addMapper("com.heytap.store.home");
    addMapper("com.heytap.store.impl");
    addMapper("com.heytap.store.message.impl");
    addMapper("com.heytap.store.message.service");
    addMapper("com.heytap.store.order");
    addMapper("com.heytap.store.product");
    addMapper("com.heytap.store.service");
    addMapper("com.heytap.store.support.impl");
    addMapper("com.heytap.user");
    addMapper("com.heytap.usercenter");
    addMapper("com.heytap.usercenter.service");
  }
}
