/*
 * Works as the home menu: four buttons all use this activity's own onClick. Between them they open
 * the exercise list, the results page or the model-question screen. Both btMq and btMore lead to
 * ModelActivity. Nothing here calls finish(), so the opened screens come back here on Back.
 */
package in.galvafen.hp.copa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class UserAreaActivity extends AppCompatActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_area);
        //Button Link Link
        Button bExercise = (Button) findViewById(R.id.btExercise);
        Button bModal = (Button) findViewById(R.id.btMq);
        Button bResult = (Button) findViewById(R.id.btResult);
        Button bMore = (Button)findViewById(R.id.btMore);


        bExercise.setOnClickListener(this);
        bModal.setOnClickListener(this);
        bResult.setOnClickListener(this);
        bMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){

        // Picks the screen by the clicked view's id; ids without a case do nothing.
        switch(v.getId())
            {
                case R.id.btExercise:
                    Intent exerciseIntent = new Intent(UserAreaActivity.this, ExerciseActivity.class);
                    startActivity(exerciseIntent);
                    break;

                case R.id.btResult:
                    Intent resultIntent = new Intent(UserAreaActivity.this, ResultActivity.class);
                    startActivity(resultIntent);
                    break;
                // btMq has no statements of its own, so it falls through and shares btMore's
                // branch.
                case R.id.btMq:
                case R.id.btMore:
                    Intent moreIntent = new Intent(UserAreaActivity.this, ModelActivity.class);
                    startActivity(moreIntent);
                    break;
            }
    }
}
