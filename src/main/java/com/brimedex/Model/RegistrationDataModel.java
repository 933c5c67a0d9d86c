/*
 * One call_detail row: id, digit, point and game status. The id is null for a bet about to be
 * inserted. It holds the database id as text once the row is read back by getCallDetails.
 */
package com.brimedex.Model;

public class RegistrationDataModel {
    private String id;
    private String digit;
    private String point;
    private String game_status;

    public RegistrationDataModel(String id, String digit, String point, String game_status) {
        this.id = id;
        this.digit = digit;
        this.point = point;
        this.game_status = game_status;
    }

    public String getId() {
        return id;
    }

    public String getDigit() {
        return digit;
    }

    public String getPoint() {
        return point;
    }

    public String getGame_status() {
        return game_status;
    }
}
