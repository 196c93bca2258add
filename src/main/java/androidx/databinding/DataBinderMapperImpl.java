/*
 * Builds the mapper that binding lookups start from; its constructor registers the module's mapper
 * before any lookup runs.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: it merges the module's own mapper,
 * whose collectDependencies brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.galrevel.webedc.DataBinderMapperImpl());
  }
}
