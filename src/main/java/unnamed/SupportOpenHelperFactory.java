/*
 * SupportSQLiteOpenHelper.Factory that wraps another factory. For each configuration, create()
 * builds the delegate's helper and hands it, with a name, file, stream supplier and the schema
 * version, to a CustomSQLiteOpenHelper. Any mix of name, file and stream supplier may be null;
 * only the delegate is required.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
   @NonNull
   public final SupportSQLiteOpenHelper.Factory delegateFactory;
   @Nullable
   public final File file;
   @Nullable
   public final Callable<InputStream> inputStreamCallable;
   @Nullable
   public final String name;

   public SupportOpenHelperFactory(@Nullable String name, @Nullable File file, @Nullable Callable<InputStream> inputStreamCallable, @NonNull SupportSQLiteOpenHelper.Factory delegateFactory) {
      this.name = name;
      this.file = file;
      this.inputStreamCallable = inputStreamCallable;
      this.delegateFactory = delegateFactory;
   }

   @Override
   @NonNull
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
      // The same configuration goes to the delegate, so both helpers see one context and callback;
      // the version is read from configuration.callback.
      return new CustomSQLiteOpenHelper(configuration.context, this.name, this.file, this.inputStreamCallable, configuration.callback.version, this.delegateFactory.create(configuration));
   }
}
