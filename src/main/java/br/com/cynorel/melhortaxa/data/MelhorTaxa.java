/*
 * Holds one rate result as Gson maps it from JSON. Each @SerializedName gives the exact,
 * case-sensitive key that is read into the field beside it. Every value is stored as the raw
 * String the payload carried, whether or not it looks numeric. Getters and setters only read and
 * write the fields, with no parsing, checks or defaults, so any conversion to numbers or any
 * formatting is left to callers. A key that is missing from the payload leaves its field null.
 */
package br.com.cynorel.melhortaxa.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole result be written with Java serialization, and because
 * every field is a String, all of them serialize with no extra work.
 */
public class MelhorTaxa implements Serializable {

    /**
     * Gson matches the annotation value, not the Java field name, so a field can be renamed freely
     * while the key text must stay exactly as the payload spells it.
     */
    @SerializedName("ValorImovel")
    private String valorImovel;

    /**
     * Cost values stay Strings, so any decimal separator or percent sign in the payload reaches
     * callers unchanged.
     */
    @SerializedName("CustoEfetivoMes")
    private String custoEfetivoMes;

    /**
     * This month count is also a String, so callers that need arithmetic must parse it and handle
     * a null or non-numeric value themselves.
     */
    @SerializedName("PrazoEmMeses")
    private String prazoEmMeses;

    @SerializedName("Codigo")
    private String codigo;

    @SerializedName("CustoEfetivoAno")
    private String custoEfetivoAno;

    @SerializedName("Renda")
    private String renda;

    @SerializedName("TipoConta")
    private String tipoConta;

    @SerializedName("PrazoDesejado")
    private String prazoDesejado;

    @SerializedName("UltimaParcela")
    private String ultimaParcela;

    /**
     * EnumCenario and Cenario are separate keys, each mapped to its own field, and nothing here
     * keeps them consistent.
     */
    @SerializedName("EnumCenario")
    private String enumCenario;

    @SerializedName("ValorFinanciado")
    private String valorFinanciado;

    /**
     * The key spelling IdSIMTipoConta, including its capitals, must match the payload exactly for
     * Gson to fill this field.
     */
    @SerializedName("IdSIMTipoConta")
    private String idSIMTipoConta;

    @SerializedName("Banco")
    private String banco;

    @SerializedName("JurosEfetivos")
    private String jurosEfetivos;

    @SerializedName("Observacao")
    private String observacao;

    @SerializedName("Cenario")
    private String cenario;

    @SerializedName("NomeProposta")
    private String nomeProposta;

    @SerializedName("PrimeiraParcela")
    private String primeiraParcela;

    @SerializedName("PontosMultiplus")
    private String pontosMultiplus;

    @SerializedName("IdBanco")
    private String idBanco;

    @SerializedName("ValorDesejado")
    private String valorDesejado;

    /**
     * Returns the stored String as it is, which is null when the key was missing from the JSON.
     */
    public String getValorImovel() {
        return valorImovel;
    }

    /**
     * Setters overwrite the field with no validation, and passing null clears it; with default
     * Gson settings a null field is left out when the object is serialized.
     */
    public void setValorImovel(String valorImovel) {
        this.valorImovel = valorImovel;
    }

    public String getCustoEfetivoMes() {
        return custoEfetivoMes;
    }

    public void setCustoEfetivoMes(String custoEfetivoMes) {
        this.custoEfetivoMes = custoEfetivoMes;
    }

    public String getPrazoEmMeses() {
        return prazoEmMeses;
    }

    public void setPrazoEmMeses(String prazoEmMeses) {
        this.prazoEmMeses = prazoEmMeses;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getCustoEfetivoAno() {
        return custoEfetivoAno;
    }

    public void setCustoEfetivoAno(String custoEfetivoAno) {
        this.custoEfetivoAno = custoEfetivoAno;
    }

    public String getRenda() {
        return renda;
    }

    public void setRenda(String renda) {
        this.renda = renda;
    }

    public String getTipoConta() {
        return tipoConta;
    }

    public void setTipoConta(String tipoConta) {
        this.tipoConta = tipoConta;
    }

    public String getPrazoDesejado() {
        return prazoDesejado;
    }

    public void setPrazoDesejado(String prazoDesejado) {
        this.prazoDesejado = prazoDesejado;
    }

    public String getUltimaParcela() {
        return ultimaParcela;
    }

    public void setUltimaParcela(String ultimaParcela) {
        this.ultimaParcela = ultimaParcela;
    }

    public String getEnumCenario() {
        return enumCenario;
    }

    public void setEnumCenario(String enumCenario) {
        this.enumCenario = enumCenario;
    }

    public String getValorFinanciado() {
        return valorFinanciado;
    }

    public void setValorFinanciado(String valorFinanciado) {
        this.valorFinanciado = valorFinanciado;
    }

    public String getIdSIMTipoConta() {
        return idSIMTipoConta;
    }

    public void setIdSIMTipoConta(String idSIMTipoConta) {
        this.idSIMTipoConta = idSIMTipoConta;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getJurosEfetivos() {
        return jurosEfetivos;
    }

    public void setJurosEfetivos(String jurosEfetivos) {
        this.jurosEfetivos = jurosEfetivos;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getCenario() {
        return cenario;
    }

    public void setCenario(String cenario) {
        this.cenario = cenario;
    }

    public String getNomeProposta() {
        return nomeProposta;
    }

    public void setNomeProposta(String nomeProposta) {
        this.nomeProposta = nomeProposta;
    }

    public String getPrimeiraParcela() {
        return primeiraParcela;
    }

    public void setPrimeiraParcela(String primeiraParcela) {
        this.primeiraParcela = primeiraParcela;
    }

    public String getPontosMultiplus() {
        return pontosMultiplus;
    }

    public void setPontosMultiplus(String pontosMultiplus) {
        this.pontosMultiplus = pontosMultiplus;
    }

    public String getIdBanco() {
        return idBanco;
    }

    public void setIdBanco(String idBanco) {
        this.idBanco = idBanco;
    }

    public String getValorDesejado() {
        return valorDesejado;
    }

    public void setValorDesejado(String valorDesejado) {
        this.valorDesejado = valorDesejado;
    }
}
