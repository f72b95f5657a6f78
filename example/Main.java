/*
 * Runs the module loader outside a web container and prints what it finds. An anonymous WebApp
 * answers the module class path key with the first argument or a default pattern, and it resolves
 * resources with Spring. The parser first maps each module path to its class name. Each class is
 * then loaded and parsed into a fresh ModuleDef, whose parts are printed one module after another.
 */
package example;

import com.ec.api.WebApp;
import com.ec.module.define.AnnotationMappingParser;
import com.ec.module.define.BeanInfo;
import com.ec.module.define.EventInfo;
import com.ec.module.define.ModuleDef;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Plays the framework: finds the modules on the class path and prints each one's definition.
 */
public class Main {

  public static void main(String[] args) {
    // With no argument, every class under the example package on any class path root is scanned.
    final String classPath = args.length > 0 ? args[0] : "classpath*:example/**/*.class";
    WebApp app = new WebApp() {
      public String getConfig(String key) {
        return "ec.module.loader.moduleClassPath".equals(key) ? classPath : null;
      }

      public Resource[] getResources(String locationPattern) {
        try {
          return new PathMatchingResourcePatternResolver().getResources(locationPattern);
        } catch (IOException e) {
          // getResources declares no checked exception, so the resolver's IOException is wrapped.
          throw new UncheckedIOException(e);
        }
      }
    };
    AnnotationMappingParser parser = new AnnotationMappingParser();
    // A TreeMap keeps the printed modules sorted by path, so the output order does not depend on
    // the order of the scan.
    Map modules = new TreeMap();
    parser.loadModule(modules, app, false);
    for (Object path : modules.keySet()) {
      String cls = (String) modules.get(path);
      ModuleDef def = new ModuleDef();
      try {
        parser.parse(def, Class.forName(cls));
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      System.out.println("path: " + path);
      System.out.println("class: " + cls);
      System.out.println("html: " + def.getHtmlPage());
      System.out.println("cache: " + def.getModuleInfo().isCache());
      for (Object o : def.getBeans()) {
        BeanInfo bean = (BeanInfo) o;
        System.out.println("bean: " + bean.getField() + " -> " + bean.getBeanName());
      }
      for (Object o : def.getEvents()) {
        EventInfo event = (EventInfo) o;
        System.out.println("event: " + Arrays.toString(event.getEvent()) + " -> "
            + event.getMethod().getName());
      }
      System.out.println("form init: " + def.getFormInitMethod());
      System.out.println("html init: " + def.getHtmlInitMethod());
      System.out.println("visibility: " + def.getVisibilitys().keySet());
    }
  }
}
