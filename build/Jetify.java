import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Jetifier (android.support.* -> androidx.*) for AARs built against the old support library.
 * Run as a single-file program: java -cp "target/tools/jetifier/*" build/Jetify.java IN.aar OUT.aar ...
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // createProcessor3 with every optional argument at its Kotlin default (mask 0b1111110)
        Method create = Processor.Companion.class.getMethod("createProcessor3$default",
                Processor.Companion.class, Config.class, boolean.class, boolean.class, boolean.class,
                boolean.class, boolean.class, String.class, int.class, Object.class);
        Processor p = (Processor) create.invoke(null, Processor.Companion, config,
                false, false, false, false, false, null, 0b1111110, null);
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        p.transform2(files, true, false);
    }
}
