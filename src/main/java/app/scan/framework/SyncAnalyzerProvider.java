package app.scan.framework;

/**
 * An analyzer provider whose analyzers run one frame at a time on the scanner's loop; the
 * TensorFlow Lite analyzer factory is one.
 */
public interface SyncAnalyzerProvider<Input, State, Output, AnalyzerType extends Analyzer<Input, State, Output>>
        extends AnalyzerProvider<Input, State, Output, AnalyzerType> {
}
