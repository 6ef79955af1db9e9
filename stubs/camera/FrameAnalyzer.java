// Stand-in for CameraX's ImageAnalysis.Analyzer: receives each analysed frame; it must close it.
package camera;

public interface FrameAnalyzer {
    void analyzeImage(AnalyzedFrame frame);
}
