/*
 * Checks the annotation parser against the nested module classes below. The parse tests read
 * SampleModule, RulesModule and Plain into fresh ModuleDefs and assert each piece. The loadModule
 * tests hand the parser a WebApp built by app: once it scans this test's own class files through
 * Spring, and once it returns a resource that has no URL.
 */
package com.ec.module.define;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ec.api.WebApp;
import com.ec.api.exception.SysException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

public class AnnotationMappingParserTest {

  @Module(path = "/sample", html = "sample.html", cache = true)
  @Visibilitys({@Visibility(field = "name", rule = "r1", target = "t1", op = Visibility.SHOWTYPE),
      @Visibility(field = "age", rule = "r2", target = "t2", op = Visibility.EDITTYPE)})
  public static class SampleModule {
    @Bean(name = "user", cache = true)
    public Object user;

    @Bean(name = "order", cache = false)
    private Object order;

    public Object plain;

    @Init(type = Init.FORM)
    public void initForm() {}

    @Init(type = Init.HTML)
    public void initHtml() {}

    @Event(name = Event.CLICK, field = "name", ref = "user", target = Event.TARGET_SELF)
    public void onClick() {}
  }

  /**
   * Edge cases: a blank html value, two visibility rules on the same field, an init type other
   * than the form one, and comma lists that contain a space or an empty ref.
   */
  @Module(path = "/rules", html = "  ", cache = false)
  @Visibilitys({@Visibility(field = "name", rule = "first", target = "", op = ""),
      @Visibility(field = "name", rule = "second", target = "", op = "")})
  public static class RulesModule {
    @Init(type = "frm")
    public void init() {}

    @Event(name = "click, change", field = "a,b", ref = "", target = "x")
    public void onEvent() {}
  }

  public static class Base {
    @Bean(name = "inherited", cache = true)
    public Object inherited;
  }

  public static class Plain extends Base {}

  @Test
  public void parseReadsEveryPartOfTheModule() throws Exception {
    ModuleDef def = new ModuleDef();
    new AnnotationMappingParser().parse(def, SampleModule.class);

    assertTrue(def.getModuleInfo().isCache());
    assertEquals("sample.html", def.getHtmlPage());
    Map vis = def.getVisibilitys();
    assertEquals(2, vis.size());
    VisibilityInfo age = (VisibilityInfo) vis.get("age");
    assertEquals("age", age.getField());
    assertEquals("r2", age.getRule());
    assertEquals("t2", age.getTarget());
    assertEquals(Visibility.EDITTYPE, age.getOp());
    assertEquals("r1", ((VisibilityInfo) vis.get("name")).getRule());

    List beans = def.getBeans();
    // Only the two @Bean fields count, in declaration order, and the private one is included;
    // plain has no annotation and is skipped.
    assertEquals(2, beans.size());
    BeanInfo user = (BeanInfo) beans.get(0);
    BeanInfo order = (BeanInfo) beans.get(1);
    assertEquals("user", user.getBeanName());
    assertEquals("user", user.getField());
    assertTrue(user.isCache());
    assertEquals("order", order.getBeanName());
    assertFalse(order.isCache());

    assertEquals(SampleModule.class.getMethod("initForm"), def.getFormInitMethod());
    assertEquals(SampleModule.class.getMethod("initHtml"), def.getHtmlInitMethod());

    assertEquals(1, def.getEvents().size());
    EventInfo event = (EventInfo) def.getEvents().get(0);
    assertArrayEquals(new String[] {"click"}, event.getEvent());
    assertArrayEquals(new String[] {"name"}, event.getField());
    assertArrayEquals(new String[] {"user"}, event.getRef());
    assertArrayEquals(new String[] {"self"}, event.getTarget());
    assertEquals(SampleModule.class.getMethod("onClick"), event.getMethod());
  }

  @Test
  public void parseRules() throws Exception {
    ModuleDef def = new ModuleDef();
    new AnnotationMappingParser().parse(def, RulesModule.class);
    // An html value of only spaces is stored as no page at all.
    assertNull(def.getHtmlPage());
    assertNull(def.getFormInitMethod());
    // The type frm is not the form type, so the method lands in the html init slot.
    assertEquals(RulesModule.class.getMethod("init"), def.getHtmlInitMethod());
    Map vis = def.getVisibilitys();
    // Both rules key on name, so the map keeps one entry, and the later rule, second, replaces
    // first.
    assertEquals(1, vis.size());
    assertEquals("second", ((VisibilityInfo) vis.get("name")).getRule());
    EventInfo event = (EventInfo) def.getEvents().get(0);
    // Names are split on commas without trimming, so the space before change is kept; an empty ref
    // still yields a one-element array.
    assertArrayEquals(new String[] {"click", " change"}, event.getEvent());
    assertArrayEquals(new String[] {"a", "b"}, event.getField());
    assertArrayEquals(new String[] {""}, event.getRef());

    // No annotations of its own, and its only bean field is inherited.
    def = new ModuleDef();
    new AnnotationMappingParser().parse(def, Plain.class);
    // Without @Module there is no ModuleInfo, and without @Visibilitys the map stays null rather
    // than empty.
    assertNull(def.getModuleInfo());
    assertNull(def.getHtmlPage());
    assertNull(def.getVisibilitys());
    // The inherited bean is not picked up, so the bean list is empty.
    assertTrue(def.getBeans().isEmpty());
    assertTrue(def.getEvents().isEmpty());
    assertNull(def.getFormInitMethod());
    assertNull(def.getHtmlInitMethod());
  }

  /** A WebApp with the given moduleClassPath, whose resources are the given ones or Spring's. */
  private static WebApp app(final String classPath, final Resource[] resources) {
    return new WebApp() {
      public String getConfig(String key) {
        return "ec.module.loader.moduleClassPath".equals(key) ? classPath : null;
      }

      public Resource[] getResources(String locationPattern) {
        try {
          // A null array means a real scan with Spring; a given array is returned whatever the
          // pattern.
          return resources != null ? resources
              : new PathMatchingResourcePatternResolver().getResources(locationPattern);
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      }
    };
  }

  @Test
  public void loadModuleMapsEachModulePathToItsClass() {
    Map map = new HashMap();
    // The config holds two patterns joined by a semicolon: one for the test class itself and one
    // for its nested classes. Only the two @Module classes end up in the map; Base, Plain and the
    // test class match the patterns but add nothing.
    new AnnotationMappingParser().loadModule(map, app("classpath*:com/ec/module/define/*Test.class;"
        + "classpath*:com/ec/module/define/*Test$*.class", null), false);
    Map expected = new HashMap();
    expected.put("/sample", SampleModule.class.getName());
    expected.put("/rules", RulesModule.class.getName());
    assertEquals(expected, map);
  }

  @Test(expected = SysException.class)
  public void loadModuleFailsOnAResourceWithNoUrl() {
    // A ByteArrayResource has no URL, so asking for one fails, and the parser is expected to
    // report that as a SysException.
    Resource[] resources = {new ByteArrayResource(new byte[0])};
    new AnnotationMappingParser().loadModule(new HashMap(), app("any", resources), false);
  }
}
