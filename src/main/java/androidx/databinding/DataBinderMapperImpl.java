package androidx.databinding;

/**
 * The root data binding mapper that DataBindingUtil creates (generated in real builds): the app's
 * mapper, whose dependencies (kolcommon, kolcommunity, base adapters) MergedDataBinderMapper adds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.netease.kol.DataBinderMapperImpl());
  }
}
