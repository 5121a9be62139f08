/*
 * Base for HomeScreen and IndexScreen; asActivity lets inner listeners and tasks reach the
 * enclosing Activity.
 */
package noble.ipcingujarati;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {

     public Activity asActivity(){
		return this;
	}

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
     }
}
