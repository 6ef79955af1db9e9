// Stand-in for Play Services tasks: the Task type as a Continuation receives it (implemented by C2.o_2).
package steps;

public interface StepInput {
}
