// Stand-in for androidx.loader's Loader.OnLoadCompleteListener (library copy only; compiles, no behaviour).
package loader;

public interface RequestCallback {
}
