// Stand-in for the old support library's Fragment (com.android.support:support-v4, served by no registry here):
// ARouter's route processor (arouter-compiler 1.5.2) looks this type up by name while it writes the route tables.
package android.support.v4.app;

public class Fragment {
}
