/*
 * Gson model for province.json entries: a province name with its cities, each holding a name and a
 * list of district strings. getPickerViewText gives the province name as the label the picker
 * library shows. toString includes the cities for log output.
 */
package app.util;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class Province implements IPickerViewData {
    public String name;
    public List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class City {

        public String name;
        public List<String> districts;

        public List<String> getDistricts() {
            return districts;
        }

        public String getName() {
            return name;
        }
    }

    @Override
    public String toString() {
        return "Province{" +
                "name='" + name + '\'' +
                ", cities=" + cities +
                '}';
    }
}
