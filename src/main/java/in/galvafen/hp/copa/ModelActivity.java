/*
 * Shows a model-question screen with one button, which opens ModalWebActivity with key 1. That
 * activity then asks another app to display Model.pdf from external storage. Nothing here calls
 * finish(), so backing out returns to this screen.
 */
package in.galvafen.hp.copa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class ModelActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model);

        Button modalQ1 = (Button)findViewById(R.id.btModalQ1);
        modalQ1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent ModalWebIntent = new Intent(ModelActivity.this, ModalWebActivity.class);
                // Key 1 selects "/Model.pdf" in ModalWebActivity's switch.
                ModalWebIntent.putExtra("key", 1);
                startActivity(ModalWebIntent);
            }
        });


    }
}
