/*
 * Reads runtime annotations from a module class into a ModuleDef, and scans configured class-path
 * patterns to map module paths to class names. parse runs five loaders in a fixed order, each
 * reading one kind of annotation: Module and Visibilitys on the class, Bean on declared fields,
 * and Init and Event on public methods. loadModule works separately from parse: it resolves each
 * configured pattern to resources through WebApp, turns each resource URL into a binary class
 * name, loads that class and records its Module path.
 */
package com.ec.module.define;

import com.ec.api.WebApp;
import com.ec.api.exception.SysException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.springframework.core.io.Resource;

public class AnnotationMappingParser implements MappingParser {

  // config key of the module class path patterns
  private static final String MODULE_PROPERTY_CLASS_CONFIG = "ec.module.loader.moduleClassPath";

  /*
   * (non-Javadoc)
   * @see com.ec.module.define.MappingParser#parse(com.ec.module.define.ModuleDef, java.lang.Class)
   */
  @Override
  public void parse(ModuleDef def, Class theClass) {
    // When the class carries no Module annotation, the definition's module info and html page are
    // left as they were.
    loadModuleInfo(def, theClass);
    loadVisibilityInfo(def, theClass);
    loadBean(def, theClass);
    loadInit(def, theClass);
    loadEvents(def, theClass);

  }

  /**
   * load module info.
   * 
   * @param def the module definition
   * @param theClass the class
   */
  private void loadModuleInfo(ModuleDef def, Class theClass) {
    Module module = (Module) theClass.getAnnotation(Module.class);
    if (module != null) {
      ModuleInfo info = new ModuleInfo();
      info.setCache(module.cache());
      def.setModuleInfo(info);
      // A blank or whitespace-only html value sets the page to null, while a non-blank value is
      // stored untrimmed.
      if (!module.html().trim().equals("")) {
        def.setHtmlPage(module.html());
      } else {
        def.setHtmlPage(null);
      }
    }
  }

  /**
   * Load visibility info.
   * 
   * @param def the module definition
   * @param theClass the class
   */
  private void loadVisibilityInfo(ModuleDef def, Class theClass) {
    Visibilitys vis = (Visibilitys) theClass.getAnnotation(Visibilitys.class);
    if (vis != null) {
      Map visMap = new HashMap();
      Visibility[] v = vis.value();
      for (int i = 0; i < v.length; i++) {
        VisibilityInfo vi =
            new VisibilityInfo(v[i].field(), v[i].rule(), v[i].target(), v[i].op());
        // Entries are keyed by field name, so when two Visibility entries name the same field only
        // the last one is kept.
        visMap.put(v[i].field(), vi);
      }
      def.setVisibilitys(visMap);
    }
  }

  /**
   * load field bean and the beans mapping information.
   * 
   * @param def Module definition
   * @param theClass class object
   */
  private void loadBean(ModuleDef def, Class theClass) {
    // getDeclaredFields includes private fields but not inherited ones, so a Bean field declared
    // on a superclass is not picked up.
    Field[] fields = theClass.getDeclaredFields();
    for (Field field : fields) {
      Bean annotation = field.getAnnotation(Bean.class);
      if (annotation != null) {
        BeanInfo info = new BeanInfo();
        info.setBeanName(annotation.name());
        info.setCache(annotation.cache());
        info.setField(field.getName());
        def.add(info);
      }
    }
  }

  /**
   * loading a method to be executed when the screen initialization.
   * 
   * @param def Module definition
   * @param theClass class object
   */
  private void loadInit(ModuleDef def, Class theClass) {
    // getMethods returns only public methods, inherited ones included. Any type other than FORM
    // becomes the html init method, and when several methods share a type the last one in the
    // array wins.
    Method[] methods = theClass.getMethods();
    for (Method method : methods) {
      Init annotation = method.getAnnotation(Init.class);
      if (annotation != null) {
        if (annotation.type().equals(Init.FORM)) {
          def.setFormInitMethod(method);
        } else {
          def.setHtmlInitMethod(method);
        }
      }
    }
  }

  /**
   * loading event to call the method of mapping information.
   * 
   * @param def Module definition
   * @param theClass class object
   */
  private void loadEvents(ModuleDef def, Class theClass) {
    Method[] methods = theClass.getMethods();
    for (Method method : methods) {
      Event annotation = method.getAnnotation(Event.class);
      if (annotation != null) {
        EventInfo info = new EventInfo();
        // Each attribute is split on commas, so a name of "click,change" gives two events; an
        // empty attribute gives a one-element array holding an empty string.
        info.setEvent(annotation.name().split(","));
        info.setField(annotation.field().split(","));
        info.setRef(annotation.ref().split(","));
        info.setTarget(annotation.target().split(","));
        info.setMethod(method);
        def.add(info);
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see com.ec.module.define.MappingParser#loadModule(java.util.Map,
   * com.ec.api.WebApp, boolean)
   */
  public void loadModule(Map map, WebApp app, boolean defer) {

    String classPath = app.getConfig(MODULE_PROPERTY_CLASS_CONFIG);
    // Patterns are separated by semicolons and each one is resolved to resources on its own.
    String[] patterns = classPath.split(";");
    for (int j = 0; j < patterns.length; j++) {
      Resource[] resources = app.getResources(patterns[j]);

      try {
        for (int i = 0; i < resources.length; i++) {
          if (resources[i].exists()) {
            URL url = resources[i].getURL();
            String cls = url.getPath();
            int index;
            // For example, ".../WEB-INF/classes/com/ec/Foo.class" keeps the text after the
            // 8-character "classes/", becomes "com/ec/Foo" once ".class" is cut, and ends as
            // "com.ec.Foo". In a jar URL such as "a.jar!/com/ec/Foo.class", the +2 skips both "!"
            // and the following "/".
            index = cls.indexOf("classes/");
            if (index >= 0) {
              cls = cls.substring(index + 8);
            }
            index = cls.indexOf("!");
            if (index >= 0) {
              cls = cls.substring(index + 2);
            }
            int last = cls.indexOf(".class");
            if (last >= 0) {
              cls = cls.substring(0, last);
            }
            cls = cls.replace('/', '.');
            try {
              // A class that cannot be found is printed and skipped, so the remaining resources
              // are still processed.
              Class moduleClass = this.getClass().getClassLoader().loadClass(cls);
              Module module = (Module) moduleClass.getAnnotation(Module.class);
              if (module != null) {
                // The class name is stored rather than the Class, and a later class with the same
                // path replaces the earlier entry.
                map.put(module.path(), cls);
              }
            } catch (ClassNotFoundException e) {
              e.printStackTrace();
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        // Any other failure stops the remaining patterns and is rethrown as a SysException naming
        // the whole configured value.
        throw new SysException("Load property file " + classPath + " error.");
      }
    }
  }
}
