/*
 * A sample module scanned by Main: it maps the /order path to order.html, with a non-cached order
 * bean, a form init method and a click event on the amount field.
 */
package example;

import com.ec.module.define.Bean;
import com.ec.module.define.Event;
import com.ec.module.define.Init;
import com.ec.module.define.Module;
import com.ec.module.define.Visibility;
import com.ec.module.define.Visibilitys;

/**
 * An example module: the order page.
 */
@Module(path = "/order", html = "order.html", cache = true)
@Visibilitys({@Visibility(field = "amount", rule = "paid", target = "amount",
    op = Visibility.SHOWTYPE)})
public class OrderModule {

  @Bean(name = "order", cache = false)
  private Object order;

  @Init(type = Init.FORM)
  public void init() {}

  @Event(name = Event.CLICK, field = "amount", ref = "order", target = Event.TARGET_SELF)
  public void save() {}
}
