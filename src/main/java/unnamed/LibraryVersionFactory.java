/*
 * Component factory that, on each create call, fetches the Context from the component container
 * and passes it to the stored version extractor. It pairs the extracted version with the fixed
 * library name in a LibraryVersion.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class LibraryVersionFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponent.VersionExtractor versionExtractor;

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Context must be resolvable from the container, or get fails before the extractor runs.
        // The extractor is called anew on every create rather than once.
        return LibraryVersion.create(this.libraryName, this.versionExtractor.extract((Context) componentContainer.get(Context.class)));
    }

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.VersionExtractor versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }
}
