/*
 * Gson TypeToken subclass whose generic superclass records List<AnswerDetail>, letting Gson
 * deserialize JSON into that typed list.
 */
package app.data.dao.converter;

import com.google.gson.reflect.TypeToken;

import com.lorvavo.doortodoor.data.model.api.updatetextanswers.AnswerDetail;

import java.util.List;

public class AnswerDetailListType extends TypeToken<List<AnswerDetail>> {
    public AnswerDetailListType(AnswerDetailListConverter converter) {}
}
