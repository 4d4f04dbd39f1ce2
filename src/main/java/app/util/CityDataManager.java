/*
 * Loads the province.json asset into Province objects and flattens them into nested name lists
 * that share one indexing: cityNames[i] holds the cities of province i, and districtNames[i][j]
 * holds the districts of city j in province i. One shared instance comes from getInstance. load
 * must run before the getters return anything, and each call clears and rebuilds the lists.
 */
package app.util;

import android.widget.Toast;

import com.example.wx100_13.MyApplication;

import java.util.ArrayList;
import java.util.List;

import base.util.Logger;
import com.google.gson.Gson;
import org.json.JSONArray;

public class CityDataManager {

    public volatile static CityDataManager instance;
    public ArrayList<Province> provinces = new ArrayList<>();
    public List<Province> provinceCopy = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();

    /**
     * If the array or any element fails to parse, a toast is shown and the provinces parsed so far
     * are returned. The result may be partial or empty, but it is never null.
     */
    public final ArrayList<Province> parseProvinces(String json) {
        ArrayList<Province> temp = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson parser = new Gson();
            for (int i = 0; i < data.length(); i++) {
                temp.add(parser.fromJson(data.optJSONObject(i).toString(), Province.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(MyApplication.getAppContext(), "城市数据获取失败", Toast.LENGTH_SHORT).show();
        }
        return temp;
    }

    public ArrayList<ArrayList<String>> getCityNames() {
        return cityNames;
    }

    /**
     * Double-checked locking; the volatile field stops another thread from seeing a half-built
     * instance.
     */
    public static CityDataManager getInstance() {

        if (instance == null) {
            synchronized (CityDataManager.class) {
                if (instance == null) {
                    instance = new CityDataManager();
                }
            }
        }
        return instance;
    }

    public void load() {
        provinceCopy.clear();
        cityNames.clear();
        districtNames.clear();
        String cdata = new AssetReader().readAsset(MyApplication.getAppContext(), "province.json");
        Logger.debug(cdata);
        provinces = parseProvinces(cdata);
        // After this line provinceCopy and provinces are the same list object.
        provinceCopy = provinces;
        // Example: [{name:A, cities:[{name:A1, districts:[x,y]}]}] yields cityNames [[A1]] and
        // districtNames [[[x,y]]].
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> city = new ArrayList<>();
            ArrayList<ArrayList<String>> district = new ArrayList<>();
            Logger.debug(provinces.toString());
            for (int j = 0; j < provinces.get(i).getCities().size(); j++) {
                city.add(provinces.get(i).getCities().get(j).getName());
                ArrayList<String> th = new ArrayList<>();
                // Copies the districts into a new list, so the name lists do not share storage
                // with the Province objects.
                th.addAll(provinces.get(i).getCities().get(j).getDistricts());
                district.add(th);
            }
            cityNames.add(city);
            districtNames.add(district);
        }
    }

    public List<Province> getProvinces() {
        return provinceCopy;
    }
}
