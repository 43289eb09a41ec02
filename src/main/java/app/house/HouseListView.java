package app.house;

public interface HouseListView {

    void showLoading();

    void hideLoading();

    void showHouseList();
}
