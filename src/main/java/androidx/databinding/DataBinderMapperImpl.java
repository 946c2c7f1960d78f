package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates by this name: it merges the modules'
 * mappers (each adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorriza.base.DataBinderMapperImpl());
    addMapper(new com.dorriza.ui.DataBinderMapperImpl());
    addMapper(new me.alnerix.intensify.image.DataBinderMapperImpl());
    addMapper(new com.dorriza.im.DataBinderMapperImpl());
    addMapper(new com.dorriza.mall.DataBinderMapperImpl());
    addMapper(new com.dorriza.app.DataBinderMapperImpl());
    addMapper(new com.dorriza.live.DataBinderMapperImpl());
    addMapper(new com.dorriza.role.DataBinderMapperImpl());
    addMapper(new com.dorriza.user.DataBinderMapperImpl());
    addMapper(new com.dorriza.content.DataBinderMapperImpl());
    addMapper(new com.dorriza.yicui.DataBinderMapperImpl());
  }
}
