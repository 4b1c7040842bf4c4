/*
 * Colors a GradientView by league name. Each of six fixed names gets its own start and end color
 * resource, and any other name falls back to the color_currency pair.
 */
package com.dravitro.cufa.util.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.GradientView;

public class DataManager {


    /**
     * TextUtils.equals treats one null as unequal, so a null typeName matches no name and gets the
     * default pair. Matching is exact, so a name with extra spaces or different characters also
     * gets the default. Both colors are read through the given context on every call.
     */
    public static  void setBgColor(Context cx,GradientView gradientView,String typeName){
        //根据种类决定背景颜色
        if (TextUtils.equals(typeName,"中超")){
            gradientView.setColorStartEnd( cx.getResources().getColor(R.color.color_china_start), cx.getResources().getColor(R.color.color_china_end));
        }else if (TextUtils.equals(typeName,"英超")){
            gradientView.setColorStartEnd( cx.getResources().getColor(R.color.color_england_start), cx.getResources().getColor(R.color.color_england_end));
        }else if (TextUtils.equals(typeName,"西甲")){
            gradientView.setColorStartEnd( cx.getResources().getColor(R.color.color_spain_start), cx.getResources().getColor(R.color.color_spain_end));
        }else if (TextUtils.equals(typeName,"德甲")){
            gradientView.setColorStartEnd( cx.getResources().getColor(R.color.color_germany_start), cx.getResources().getColor(R.color.color_germany_end));
        }else if (TextUtils.equals(typeName,"意甲")){
            gradientView.setColorStartEnd( cx.getResources().getColor(R.color.color_italy_start), cx.getResources().getColor(R.color.color_italy_end));
        }else if (TextUtils.equals(typeName,"法甲")){
            gradientView.setColorStartEnd( cx.getResources().getColor(R.color.color_france_start), cx.getResources().getColor(R.color.color_france_end));
        }else {
            gradientView.setColorStartEnd( cx.getResources().getColor(R.color.color_currency_start), cx.getResources().getColor(R.color.color_currency_end));
        }
    }
}
