/*
 * Holds the eight values a result screen shows, as plain Strings that are set and read through
 * getters and setters. It mirrors eight of MelhorTaxa's fields by name, but nothing here copies
 * them across, so whoever fills it decides the format of each value.
 */
package br.com.cynorel.melhortaxa.data;

import java.io.Serializable;

/**
 * The class is Serializable and has only String fields, so an instance can be written out whole.
 */
public class MelhorTaxaDisplay implements Serializable {

    private String custoEfetivoAno;
    private String jurosEfetivos;
    private String prazoEmMeses;
    private String primeiraParcela;
    private String ultimaParcela;
    private String renda;
    private String valorImovel;
    private String valorFinanciado;

    public String getCustoEfetivoAno() {
        return custoEfetivoAno;
    }

    public void setCustoEfetivoAno(String custoEfetivoAno) {
        this.custoEfetivoAno = custoEfetivoAno;
    }

    public String getJurosEfetivos() {
        return jurosEfetivos;
    }

    public void setJurosEfetivos(String jurosEfetivos) {
        this.jurosEfetivos = jurosEfetivos;
    }

    public String getPrazoEmMeses() {
        return prazoEmMeses;
    }

    public void setPrazoEmMeses(String prazoEmMeses) {
        this.prazoEmMeses = prazoEmMeses;
    }

    public String getPrimeiraParcela() {
        return primeiraParcela;
    }

    public void setPrimeiraParcela(String primeiraParcela) {
        this.primeiraParcela = primeiraParcela;
    }

    public String getUltimaParcela() {
        return ultimaParcela;
    }

    public void setUltimaParcela(String ultimaParcela) {
        this.ultimaParcela = ultimaParcela;
    }

    public String getRenda() {
        return renda;
    }

    public void setRenda(String renda) {
        this.renda = renda;
    }

    public String getValorImovel() {
        return valorImovel;
    }

    public void setValorImovel(String valorImovel) {
        this.valorImovel = valorImovel;
    }

    public String getValorFinanciado() {
        return valorFinanciado;
    }

    public void setValorFinanciado(String valorFinanciado) {
        this.valorFinanciado = valorFinanciado;
    }
}
