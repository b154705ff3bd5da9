package d.a.a.a;

/** Stand-in for the install referrer's state listener, under the name the code uses. */
public interface c_2 {
}
