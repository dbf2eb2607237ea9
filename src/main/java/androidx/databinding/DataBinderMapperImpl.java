package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (normally generated for the app module). It registers
 * the app's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.sw.chatgpt.DataBinderMapperImpl());
  }
}
