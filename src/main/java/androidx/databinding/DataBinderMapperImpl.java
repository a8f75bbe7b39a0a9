package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil instantiates: it hands every lookup on to the app module's
 * own com.ellevan.ai.spark.DataBinderMapperImpl, which in turn lists the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ellevan.ai.spark.DataBinderMapperImpl());
  }
}
