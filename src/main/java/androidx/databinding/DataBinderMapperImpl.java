package androidx.databinding;

/**
 * The application's merged mapper, which DataBindingUtil instantiates: it holds the app module's
 * mapper, whose dependencies bring in the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nortevia.noisemonitoring.launch.DataBinderMapperImpl());
  }
}
