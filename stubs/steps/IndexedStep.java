// Stand-in for Play Services tasks: Continuation, turning a finished task into the next task's result.
package steps;

public interface IndexedStep {
    Object apply(StepInput task) throws Exception;
}
