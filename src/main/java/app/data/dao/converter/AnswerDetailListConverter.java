/*
 * Class with no declared members; an instance is passed to AnswerDetailListType.
 */
package app.data.dao.converter;

public class AnswerDetailListConverter {}
