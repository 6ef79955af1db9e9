// Stand-in for Firebase datatransport's Priority, reached only by the hub app.push.DispatchTask.
package priority;

public enum Urgency {
    DEFAULT, VERY_LOW, HIGHEST
}
