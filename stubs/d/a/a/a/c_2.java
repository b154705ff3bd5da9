/* Stand-in for the install referrer's state listener, under the name the code uses. */
package d.a.a.a;

public interface c_2 {
}
