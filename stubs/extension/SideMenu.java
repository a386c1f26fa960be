// Stand-in for the side-menu extension behind BarraLateral: a hidden list; choosing an item hides it.
package extension;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

import java.util.List;

public class SideMenu extends AndroidViewComponent<ListView>
{
  public SideMenu(Form form)
  {
    super(form, new ListView(form));
    Visible(false);
    view.setOnItemClickListener((parent, row, position, id) ->
      {
	Visible(false);
	AfterSelecting(position + 1, parent.getItemAtPosition(position));
      });
  }

  public void Items(List<?> items)
  {
    view.setAdapter(new ArrayAdapter<>(form, android.R.layout.simple_list_item_1, items));
  }

  public void AfterSelecting(int index, Object item)
  {
    form.raiseEvent(this, "AfterSelecting", index, item);
  }
}
