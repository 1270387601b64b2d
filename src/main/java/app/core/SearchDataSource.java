package app.core;

public interface SearchDataSource extends CompletionDataSource, CompletionSmartUpdateDataSource {}
